package unnamed;

import java.lang.reflect.Field;

/**
 * 按名称读取对象（含父类）声明的字段；读不到时返回 null
 */
public class ReflectionHelper {
    public static Object getFieldValue(String name, Object target) {
        if (target == null) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static Object getNestedFieldValue(String name, Object target) {
        return getFieldValue(name, target);
    }
}
