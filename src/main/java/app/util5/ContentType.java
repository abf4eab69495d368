/*
 * Enum of four content types, each carrying a fixed integer code that getNumber returns.
 */
package app.util5;

public enum ContentType implements NumberedEnum {
	TYPE_UNKNOWN(0),
	TYPE_THIN(1),
	TYPE_THICK(2),
	TYPE_GMV(3);

	public final int code;

	ContentType(int code) {
		this.code = code;
	}

	@Override
	public final int getNumber() {
		return this.code;
	}
}
