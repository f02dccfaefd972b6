// Stand-in for the B4A runtime, written from this project's calls: reflection on one object.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class JavaObject {
    private Object object;

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // isInstance is false for every primitive class, so a primitive parameter never
            // matches here, whereas the library's JavaObject accepts boxed arguments for primitive
            // parameters.
            if (args[i] != null && !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (fits(c.getParameterTypes(), a)) {
                object = c.newInstance(a);
                return this;
            }
        }
        throw new NoSuchMethodException(className);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : object.getClass().getMethods()) {
            if (m.getName().equals(name) && fits(m.getParameterTypes(), a)) {
                return m.invoke(object, a);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
