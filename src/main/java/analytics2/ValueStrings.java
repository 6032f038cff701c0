/*
 * Renders values as compact debug text: null, zero, false and empty values collapse to "", list
 * items are joined with ", ", and maps print as key=value pairs in key order with empty entries
 * left out. Both public entry points call one recursive helper and differ only in starting depth,
 * which decides whether the outermost list or map gets brackets.
 */
package analytics2;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ValueStrings {

  // Zero, false and empty values render as ""; nested lists and maps get brackets.
  private static String toDisplayString(Object value, int level) {
    // Past level 10 the recursion stops with this marker, so a list that contains itself ends here
    // instead of overflowing the stack.
    if (level > 10) return "ERROR: Recursive toString calls";
    if (value == null) return "";
    if (value instanceof String) return TextUtils.isEmpty((String) value) ? "" : value.toString();
    if (value instanceof Integer) return ((Integer) value == 0) ? "" : value.toString();
    if (value instanceof Long) return ((Long) value == 0L) ? "" : value.toString();
    if (value instanceof Double) return ((Double) value == 0.0) ? "" : value.toString();
    if (value instanceof Boolean) return !((Boolean) value) ? "" : value.toString();
    if (value instanceof List) {
      StringBuilder r = new StringBuilder();
      if (level > 0) r.append("[");
      int firstPos = r.length();
      for (Object o : (List) value) {
        // The separator is added even when the previous item rendered empty: the list [1, 0, 2] at
        // level 0 gives "1, , 2".
        if (r.length() > firstPos) r.append(", ");
        r.append(toDisplayString(o, level + 1));
      }
      if (level > 0) r.append("]");
      return r.toString();
    }
    if (value instanceof Map) {
      StringBuilder r = new StringBuilder();
      boolean inList = false;
      int firstPos = 0;
      // TreeMap orders entries by key, so the output does not depend on the map's own iteration
      // order; the keys must be mutually comparable.
      for (Map.Entry<String, Object> entry : new TreeMap<String, Object>((Map) value).entrySet()) {
        String entryString = toDisplayString(entry.getValue(), level + 1);
        // Empty entries are dropped, and the opening brace is written only at the first kept
        // entry, so a nested map whose values are all empty renders as "" rather than "{}".
        if (!TextUtils.isEmpty(entryString)) {
          if (level > 0 && !inList) {
            r.append("{");
            firstPos = r.length();
            inList = true;
          }
          if (r.length() > firstPos) r.append(", ");
          r.append(entry.getKey());
          r.append('=');
          r.append(entryString);
        }
      }
      if (inList) r.append("}");
      return r.toString();
    }
    return value.toString();
  }

  public abstract void bind(ValueStrings strings);

  public static String toDebugString(Object value) {
    return toDisplayString(value, 0);
  }

  /**
   * Starts at depth 1 so the outer map gets braces: the map {b=2, a=0} gives "{b=2}" here, while
   * toDebugString gives "b=2".
   */
  public static String mapToDebugString(Map values) {
    return toDisplayString(values, 1);
  }
}
