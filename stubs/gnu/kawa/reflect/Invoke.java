// Stand-in for Kawa's gnu.kawa.reflect.Invoke: only what this app's screens and the stand-ins call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Reflective construction and method calls, choosing the member by argument count and types. */
public class Invoke {
  /** applyN([className, args...]): a new instance through a public constructor that fits. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      Constructor<?> constructor = (Constructor<?>) pick(type.getConstructors(), type.getName(), rest);
      try {
        return constructor.newInstance(adapt(constructor.getParameterTypes(), rest));
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
  };

  /** applyN([obj, methodName, args...]): calls obj's public method of that name that fits. */
  public static final Procedure invoke = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = Arrays.copyOfRange(args, 2, args.length);
      Method method = (Method) pick(args[0].getClass().getMethods(), args[1].toString(), rest);
      try {
        return method.invoke(args[0], adapt(method.getParameterTypes(), rest));
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
  };

  /** The first candidate of that name whose parameters take the arguments. */
  private static Executable pick(Executable[] candidates, String name, Object[] args) {
    // This takes the first fit in reflection order, not the most specific overload that Kawa
    // chooses. A varargs method fits only when its array is passed.
    for (Executable candidate : candidates) {
      Class<?>[] types = candidate.getParameterTypes();
      boolean fits = (candidate instanceof Constructor || candidate.getName().equals(name)) && types.length == args.length;
      for (int i = 0; fits && i < types.length; i++) {
        fits = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]) || args[i] instanceof Number && isNumeric(box(types[i]));
      }
      if (fits) {
        return candidate;
      }
    }
    throw new IllegalArgumentException("no method " + name + " for " + Arrays.asList(args));
  }

  /** Converts Number arguments to the numeric parameter types that need it. */
  private static Object[] adapt(Class<?>[] types, Object[] args) {
    Object[] out = args.clone();
    for (int i = 0; i < out.length; i++) {
      Class<?> boxed = box(types[i]);
      if (out[i] instanceof Number && !boxed.isInstance(out[i])) {
        Number n = (Number) out[i];
        out[i] = boxed == Integer.class ? (Object) n.intValue()
            : boxed == Long.class ? (Object) n.longValue()
            : boxed == Float.class ? (Object) n.floatValue()
            : boxed == Double.class ? (Object) n.doubleValue()
            : boxed == Short.class ? (Object) n.shortValue()
            : (Object) n.byteValue();
      }
    }
    return out;
  }

  private static boolean isNumeric(Class<?> boxed) {
    return boxed == Integer.class || boxed == Long.class || boxed == Float.class
        || boxed == Double.class || boxed == Short.class || boxed == Byte.class;
  }

  private static Class<?> box(Class<?> c) {
    if (!c.isPrimitive()) return c;
    if (c == int.class) return Integer.class;
    if (c == long.class) return Long.class;
    if (c == float.class) return Float.class;
    if (c == double.class) return Double.class;
    if (c == short.class) return Short.class;
    if (c == byte.class) return Byte.class;
    if (c == boolean.class) return Boolean.class;
    return c == char.class ? Character.class : Void.class;
  }
}
