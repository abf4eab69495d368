/*
 * Gson type token for HashMap<Long, ArrayList<Long>>, the same type that LongListMapCopyToken
 * captures.
 */
package app.typetokens;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class LongListMapToken extends TypeToken<HashMap<Long, ArrayList<Long>>>{}
