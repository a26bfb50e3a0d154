package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.junit.runners.model.MultipleFailureException;
import org.junit.runners.model.Statement;

public class ExternalResourceStatement extends Statement {
  public final Statement statement;
  public final ExternalResource resource;

  public ExternalResourceStatement(ExternalResource resource, Statement statement) {
    this.resource = resource;
    this.statement = statement;
  }

  @Override
  public void evaluate() throws Throwable {
    // before() runs outside the try, so if it throws, neither the statement nor after() runs.
    this.resource.before();
    // after() always runs; failures from the statement and from after() are collected together
    List<Throwable> errors = new ArrayList<>();
    try {
      this.statement.evaluate();
    } catch (Throwable ex) {
      errors.add(ex);
    } finally {
      try {
        this.resource.after();
      } catch (Throwable ex) {
        errors.add(ex);
      }
    }
    // Throws nothing when both succeed, the single error when one fails, and a
    // MultipleFailureException when both fail.
    MultipleFailureException.assertEmpty(errors);
  }
}
