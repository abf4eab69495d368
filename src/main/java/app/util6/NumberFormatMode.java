/*
 * Three formatting modes whose declaration order, DEFAULT, SIGNED, FIXED, fixes their ordinals 0,
 * 1 and 2.
 */
package app.util6;

public enum NumberFormatMode
{
    DEFAULT,
    SIGNED,
    FIXED
}
