/* Stand-in for B4A's SQL library (outside code that no registry serves): only its cursor type is named, never opened. */
package anywheresoftware.b4a.sql;

public class SQL {
	public static class CursorWrapper {
	}
}
