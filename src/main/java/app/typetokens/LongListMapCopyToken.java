/*
 * Gson type token that captures HashMap<Long, ArrayList<Long>> so the full generic type is kept at
 * runtime.
 */
package app.typetokens;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class LongListMapCopyToken extends TypeToken<HashMap<Long, ArrayList<Long>>>{}
