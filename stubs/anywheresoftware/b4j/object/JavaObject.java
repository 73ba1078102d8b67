// Stand-in for the JavaObject library: wraps an object and calls its methods by name through
// reflection. InitializeContext wraps the shown activity of the BA's module (else the BA's context).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeContext(BA ba) {
        BA act = ba.activity != null ? ba : ba.getActivityBA();
        setObject(act != null && act.activity != null ? act.activity : ba.context);
        return this;
    }

    /** Calls the method name of the wrapped object (a static one too) that takes args (null means
     *  none), searching the class and its superclasses, and returns its result. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = getObject().getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == a.length) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(getObject(), a);
                    } catch (InvocationTargetException e) {
                        Throwable t = e.getCause();
                        throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
                    }
                }
            }
        }
        throw new NoSuchMethodException(getObject().getClass().getName() + "." + name);
    }
}
