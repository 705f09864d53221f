/*
 * Immutable pair of a non-null value and an int offset; Number values are kept as given, and any
 * other object is stored as its toString() text.
 */
package app.ui;

final class Variable {

	public final boolean isNumber;

	public final Object value;

	public final int offset;

	public Variable(Object obj, int offset) {
		if (obj == null) {
			throw new IllegalArgumentException("object is null!");
		}
		if (obj instanceof Number) {
			isNumber = true;
			this.value = obj;
		} else {
			isNumber = false;
			this.value = obj.toString();
		}
		this.offset = offset;
	}
	
	@Override
	public final String toString() {
		return new StringBuilder("Variable[value=")
		.append(value).append(",offset=").append(offset).append("]").toString();
	}
}
