package app.typetokens;

import java.util.List;
import java.util.Map;

import typeref.TypeCapture;

// Captures the generic type Map<String, List<String>>
public final class StringListMapToken extends TypeCapture<Map<String, ? extends List<? extends String>>>{}
