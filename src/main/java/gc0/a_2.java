/*
 * Builds a registry that starts with a single root entry. It makes an hc0.b from the shared root
 * id e and the given object, records e in set b, and stores the hc0.b in map c under "_root_".
 */
package gc0;

import app.reference.b;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {

    public static final b e = new b("_root_");

    public final vb0.a_2 a;

    public final hc0.b d;

    public final HashSet b;

    public final ConcurrentHashMap c;

    public a_2(vb0.a_2 koin) {
        this.a = koin;
        this.b = new HashSet();
        this.c = new ConcurrentHashMap();
        hc0.b rootScope = new hc0.b(e, koin);
        this.d = rootScope;
        this.b.add(e);
        // The key matches the name given to e, so map c and set b stay in step for the root.
        this.c.put("_root_", rootScope);
    }

}
