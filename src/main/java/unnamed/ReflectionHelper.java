package unnamed;

import java.lang.reflect.Field;

/**
 * 按字段名读取对象的（含私有）字段值，找不到时返回 null
 */
public class ReflectionHelper {

    /** 对象自身类声明的字段 */
    public static Object getFieldValue(String name, Object target) {
        return target == null ? null : read(target.getClass(), name, target);
    }

    /** 直接父类声明的字段 */
    public static Object getSuperFieldValue(String name, Object target) {
        return target == null ? null : read(target.getClass().getSuperclass(), name, target);
    }

    /** 沿继承链查找的字段 */
    public static Object findFieldValue(String name, Object target) {
        for (Class<?> c = target == null ? null : target.getClass(); c != null; c = c.getSuperclass()) {
            Object value = read(c, name, target);
            if (value != null) return value;
        }
        return null;
    }

    private static Object read(Class<?> type, String name, Object target) {
        if (type == null) return null;
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
