/*
 * Base class that gives subclasses reflective equals, hashCode and toString over the instance
 * fields listed by Lists.getInstanceFields. equals requires the same runtime class and compares
 * field by field, using the matching Arrays.equals overload for primitive arrays and deepEquals
 * for object arrays. hashCode feeds every field value to Arrays.deepHashCode, which hashes array
 * contents too, so arrays with equal contents hash alike. toString lists the fields through a
 * DescriptionBuilder and prints array contents through Arrays.toString.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class FieldsBean {
  @Override public boolean equals(Object last) {
    if (last == null) {
      return false;
    }
    if (this == last) {
      return true;
    }
    Class<?> type = getClass();
    // An exact class match is required, so a subclass instance never equals a base instance, which
    // keeps equals symmetric.
    if (!type.equals(last.getClass())) {
      return false;
    }
    for (Field field : (List<Field>) Lists.getInstanceFields(type)) {
      Object thisValue = Lists.readField(this, field);
      Object lastValue = Lists.readField(last, field);
      boolean dirty;
      if (field.getType().isArray()) {
        // Two null arrays count as equal.
        if (thisValue == null && lastValue == null) {
          continue;
        }
        // When only one side is null, the other side's class picks the overload; Arrays.equals
        // then returns false, because exactly one argument is null.
        Class<?> arrayClass = thisValue == null ? lastValue.getClass() : thisValue.getClass();
        Class<?> component = arrayClass.getComponentType();
        // Primitive arrays cannot be cast to Object[], so each primitive component type needs its
        // own overload; for example, int[]{1,2} against int[]{1,2} gives true.
        dirty = component.equals(boolean.class) ? Arrays.equals((boolean[]) thisValue, (boolean[]) lastValue) :
            component.equals(byte.class) ? Arrays.equals((byte[]) thisValue, (byte[]) lastValue) :
                component.equals(short.class) ? Arrays.equals((short[]) thisValue, (short[]) lastValue) :
                    component.equals(char.class) ? Arrays.equals((char[]) thisValue, (char[]) lastValue) :
                        component.equals(int.class) ? Arrays.equals((int[]) thisValue, (int[]) lastValue) :
                            component.equals(long.class) ? Arrays.equals((long[]) thisValue, (long[]) lastValue) :
                                component.equals(float.class) ? Arrays.equals((float[]) thisValue, (float[]) lastValue) :
                                    component.equals(double.class) ? Arrays.equals((double[]) thisValue, (double[]) lastValue) :
                                        Arrays.deepEquals((Object[]) thisValue, (Object[]) lastValue);
      }
      else {
        dirty = Lists.equal(thisValue, lastValue);
      }
      // Returns at the first field that differs, without checking the rest.
      if (!dirty) {
        return false;
      }
    }
    return true;
  }

  @Override public int hashCode() {
    List<Field> fields = Lists.getInstanceFields(getClass());
    // Values are collected in field order, so the hash follows the order that getInstanceFields
    // returns; an int[] field hashes by its contents because deepHashCode recurses into arrays.
    Object[] values = new Object[fields.size()];
    for (int i = 0; i < fields.size(); i++) {
      values[i] = Lists.readField(this, fields.get(i));
    }
    return Arrays.deepHashCode(values);
  }

  @Override public String toString() {
    DescriptionBuilder tsh = Lists.newHolderFor(this);
    for (Field field : (List<Field>) Lists.getInstanceFields(getClass())) {
      String fieldName = field.getName();
      Object value = Lists.readField(this, field);
      // Arrays are printed by content instead of the default type@hash form, and a null array
      // prints as name=null.
      if (field.getType().isArray()) {
        String arrayValue = new StringBuilder()
            .append(fieldName)
            .append("=")
            .append(value == null ? null :
                value.getClass().getComponentType().equals(boolean.class) ? Arrays.toString((boolean[]) value) :
                    value.getClass().getComponentType().equals(byte.class) ? Arrays.toString((byte[]) value) :
                        value.getClass().getComponentType().equals(short.class) ? Arrays.toString((short[]) value) :
                            value.getClass().getComponentType().equals(char.class) ? Arrays.toString((char[]) value) :
                                value.getClass().getComponentType().equals(int.class) ? Arrays.toString((int[]) value) :
                                    value.getClass().getComponentType().equals(long.class) ? Arrays.toString((long[]) value) :
                                        value.getClass().getComponentType().equals(float.class) ? Arrays.toString((float[]) value) :
                                            value.getClass().getComponentType().equals(double.class) ? Arrays.toString((double[]) value) :
                                                Arrays.deepToString((Object[]) value))
            .toString();
        // Adds the text as a new unnamed entry of the helper, which prints it as it is.
        tsh.addEntry().value = arrayValue;
      }
      else {
        tsh.add(fieldName, value);
      }
    }
    return tsh.toString();
  }
}
