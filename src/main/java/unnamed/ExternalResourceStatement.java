/*
 * Runs a JUnit Statement between an ExternalResource's before and after hooks. The hooks are
 * protected, so they are found and called by reflection. evaluate calls before, then the
 * statement, then after, and reports the failures together at the end.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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
    // A failure in before is thrown at once, so neither the statement nor after runs.
    invoke(this.resource, "before");
    // after() always runs; failures from the statement and from after() are collected together
    List<Throwable> errors = new ArrayList<>();
    try {
      this.statement.evaluate();
    } catch (Throwable ex) {
      errors.add(ex);
    } finally {
      try {
        invoke(this.resource, "after");
      } catch (Throwable ex) {
        errors.add(ex);
      }
    }
    // Passes for an empty list, rethrows a single error as it is, and throws a
    // MultipleFailureException for several.
    MultipleFailureException.assertEmpty(errors);
  }

  private static void invoke(ExternalResource resource, String name) throws Throwable {
    // Looking the method up on ExternalResource still calls any override in the resource's
    // subclass, because invoke uses virtual dispatch.
    Method method = ExternalResource.class.getDeclaredMethod(name);
    method.setAccessible(true);
    try {
      method.invoke(resource);
    } catch (InvocationTargetException ex) {
      // Unwraps the reflection wrapper so callers see the exception thrown by the hook itself.
      throw ex.getCause();
    }
  }
}
