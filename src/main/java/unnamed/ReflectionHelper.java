/*
 * Reads a named field from an object by reflection, including private ones, and returns its value
 * or null. getField looks only on the object's own class, getSuperField only on its direct parent,
 * and getObject walks up the class chain; all three go through read.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * 反射读取联盟 SDK 的私有字段；找不到时返回 null
 */
public class ReflectionHelper {

    /** 目标类自身声明的字段 */
    public static Object getField(String name, Object target) {
        // Only fields declared on the runtime class count, so a field inherited from a parent
        // yields null here.
        return target == null ? null : read(target.getClass(), name, target);
    }

    /** 父类声明的字段 */
    public static Object getSuperField(String name, Object target) {
        return target == null ? null : read(target.getClass().getSuperclass(), name, target);
    }

    /** 沿继承链查找字段 */
    public static Object getObject(String name, Object target) {
        // Walks from the runtime class upward and reads from the first class that declares the
        // name, so a subclass field hides a parent field with the same name.
        for (Class<?> c = target == null ? null : target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                c.getDeclaredField(name);
                return read(c, name, target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /**
     * Same lookup as getObject; getNestedFieldValue below is the same too.
     */
    public static Object getFieldValue(String name, Object target) {
        return getObject(name, target);
    }

    public static Object getNestedFieldValue(String name, Object target) {
        return getObject(name, target);
    }

    /**
     * Any failure, including a missing field or a denied access, becomes null, so callers cannot
     * tell a missing field from one that holds null.
     */
    private static Object read(Class<?> c, String name, Object target) {
        try {
            Field field = c.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }
}
