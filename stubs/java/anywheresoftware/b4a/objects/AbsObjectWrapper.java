/* Stand-in for B4A's AbsObjectWrapper (outside code that no registry serves): a wrapper of one object. */
package anywheresoftware.b4a.objects;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
