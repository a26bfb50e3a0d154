package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

/**
 * The expected argument is a comma separated list of fully qualified class names.
 * For example: package.Foo,package.Bar,package.Baz
 */
public abstract class ClassFilterFactory implements FilterFactory {

    @Override
    public Filter createFilter(FilterFactoryParams args) throws FilterNotCreatedException {
        try {
            String commaSeparatedList = args.getArgs();
            List<Class<?>> includedClasses = new ArrayList<Class<?>>();
            // Names are not trimmed here, and an empty argument still yields one empty name.
            String[] classNames = commaSeparatedList.split(",");
            for (String className : classNames) {
                // Each name is resolved relative to this factory's class.
                Class<?> includedClass = Classes.getClass(className, getClass());
                includedClasses.add(includedClass);
            }
            return createFilter(includedClasses);
        }
        catch (ClassNotFoundException e) {
            throw new FilterFactory.FilterNotCreatedException(e);
        }
    }

    /**
     * Construct a filter for the given list of classes
     */
    public abstract Filter createFilter(List<Class<?>> classes);
}
