package app.typetokens;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

// Captures the generic type Map<String, List<String>>
public final class StringListMapToken extends TypeToken<Map<String, ? extends List<? extends String>>>{}
