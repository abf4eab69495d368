package app.typetokens;

import java.util.ArrayList;
import java.util.HashMap;

import typeref.TypeCapture;

/**
 * Captures the generic type HashMap<Long, ArrayList<Long>> by subclassing TypeCapture.
 */
public final class LongListMapToken extends TypeCapture<HashMap<Long, ArrayList<Long>>>{}
