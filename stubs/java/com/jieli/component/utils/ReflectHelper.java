// Stand-in for the JieLi component library: only the members this app calls.
package com.jieli.component.utils;

import java.lang.reflect.Field;

public class ReflectHelper {
    /** Sets the named field, looked up along the class hierarchy; false when there is none. */
    public static boolean setFieldValueByName(Object target, String name, Object value) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(target, value);
                return true;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        return false;
    }
}
