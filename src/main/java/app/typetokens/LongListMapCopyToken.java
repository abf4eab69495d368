package app.typetokens;

import java.util.ArrayList;
import java.util.HashMap;

import typeref.TypeCapture;

/**
 * Captures the same generic type as LongListMapToken, but as a distinct class.
 */
public final class LongListMapCopyToken extends TypeCapture<HashMap<Long, ArrayList<Long>>>{}
