/*
 * Describes which TLS versions and cipher suites a socket connection may use, or a plain
 * connection when TLS is off. Each spec holds name arrays that are null when no restriction is
 * set. cipherSuites() and tlsVersions() turn those names into typed lists, and supportsSocket
 * checks them against an SSLSocket's enabled settings. equals, hashCode and toString treat every
 * TLS-off spec as one value whatever its arrays hold. The static block builds the shared
 * MODERN_TLS and CLEARTEXT specs once, at class load.
 */
package net.ralmero;

import app.subscription.ui.CollectionUtils;
import comparisons.NaturalOrderComparator;
import internal.TimeZones;
import spec.ConnectionSpecBuilder;
import versions.TlsVersionParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    /**
     * TLS 1.3 and 1.2 with all sixteen listed cipher suites and TLS extensions on.
     */
    public static final ConnectionSpec MODERN_TLS;
    /**
     * TLS off with both arrays null, so supportsSocket returns false for it.
     */
    public static final ConnectionSpec CLEARTEXT;
    public final boolean supportsTlsExtensions;
    public final boolean tlsEnabled;
    /**
     * Cipher suite names, or null to leave the socket's own set unchecked.
     */
    public final String[] cipherSuites;
    /**
     * TLS version names, or null to leave the socket's enabled protocols unchecked.
     */
    public final String[] tlsVersions;

    static {
        // Full list of sixteen suites; its first nine entries repeat cipherSuitesPart1 in the same
        // order.
        CipherSuite[] cipherSuitesArray = {
            CipherSuite.r, CipherSuite.s, CipherSuite.t,
            CipherSuite.l, CipherSuite.n, CipherSuite.m,
            CipherSuite.o, CipherSuite.q, CipherSuite.p,
            CipherSuite.j, CipherSuite.k, CipherSuite.h,
            CipherSuite.i, CipherSuite.f, CipherSuite.g,
            CipherSuite.e
        };

        CipherSuite[] cipherSuitesPart1 = {
            CipherSuite.r, CipherSuite.s, CipherSuite.t,
            CipherSuite.l, CipherSuite.n, CipherSuite.m,
            CipherSuite.o, CipherSuite.q, CipherSuite.p
        };

        ConnectionSpecBuilder builder1 = new ConnectionSpecBuilder();
        // Each builder gets its own copy via Arrays.copyOf, so no two builders share one array
        // object.
        builder1.cipherSuites(Arrays.copyOf(cipherSuitesPart1, cipherSuitesPart1.length));
        TlsVersion[] versions1 = {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2};
        builder1.tlsVersions(versions1);
        builder1.supportsTlsExtensions = true;
        builder1.build();

        ConnectionSpecBuilder builder2 = new ConnectionSpecBuilder();
        builder2.cipherSuites(Arrays.copyOf(cipherSuitesArray, cipherSuitesArray.length));
        TlsVersion[] versions2 = {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2};
        builder2.tlsVersions(versions2);
        builder2.supportsTlsExtensions = true;
        MODERN_TLS = builder2.build();

        ConnectionSpecBuilder builder3 = new ConnectionSpecBuilder();
        builder3.cipherSuites(Arrays.copyOf(cipherSuitesArray, cipherSuitesArray.length));
        TlsVersion[] legacyVersions = {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0};
        builder3.tlsVersions(legacyVersions);
        builder3.supportsTlsExtensions = true;
        ConnectionSpec LEGACY_TLS = builder3.build();

        // Built directly rather than through a builder, since a TLS-off spec needs no suites or
        // versions.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    /**
     * Stores the arrays as given. tlsEnabled decides whether the other three fields count in
     * equals and hashCode.
     */
    public ConnectionSpec(boolean tlsEnabled, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tlsEnabled = tlsEnabled;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Maps each stored name, in order, through CipherSuite.b.c and returns the result of
     * CollectionUtils.toList. Returns null when no array is set, which toString shows as "[all
     * enabled]".
     */
    public final List cipherSuites() {
        String[] suites = this.cipherSuites;
        if (suites != null) {
            Collection collection = new ArrayList(suites.length);
            int index = 0;
            int length = suites.length;
            while (index < length) {
                String cipherName = suites[index];
                index++;
                collection.add(CipherSuite.b.c(cipherName));
            }
            return CollectionUtils.toList(collection);
        }
        return null;
    }

    /**
     * Returns false straight away for a TLS-off spec. Otherwise each non-null array must pass
     * TimeZones.hasIntersection against the socket's enabled protocols or cipher suites. Versions
     * are compared with NaturalOrderComparator and suites with CipherSuite.c. A null array skips
     * its check, so a TLS-on spec with both arrays null accepts any socket.
     */
    public final boolean supportsSocket(SSLSocket sslSocket) {
        String[] enabledProtocols;
        String[] enabledCipherSuites;

        if (!this.tlsEnabled) {
            return false;
        }

        if (this.tlsVersions != null) {
            enabledProtocols = sslSocket.getEnabledProtocols();
            boolean protocolSupported = TimeZones.hasIntersection(this.tlsVersions, enabledProtocols, NaturalOrderComparator.INSTANCE);
            if (!protocolSupported) {
                return false;
            }
        }

        if (this.cipherSuites != null) {
            enabledCipherSuites = sslSocket.getEnabledCipherSuites();
            boolean cipherSuitesSupported = TimeZones.hasIntersection(this.cipherSuites, enabledCipherSuites, CipherSuite.c);
            if (!cipherSuitesSupported) {
                return false;
            }
        }

        return true;
    }

    /**
     * Parses each stored version name with TlsVersionParser, keeping their order; returns null
     * when no versions are set.
     */
    public final List tlsVersions() {
        String[] versions = this.tlsVersions;
        if (versions != null) {
            Collection resultCollection = new ArrayList(versions.length);
            int index = 0;
            int length = versions.length;
            while (index < length) {
                String version = versions[index];
                index = index + 1;
                TlsVersion resolvedVersion = TlsVersionParser.parse(version);
                resultCollection.add(resolvedVersion);
            }
            return CollectionUtils.toList((Collection) resultCollection);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        // Two TLS-off specs are equal whatever their arrays hold, which matches hashCode's fixed
        // 17. For TLS-on specs the arrays are compared element by element in order, so the same
        // names in another order are not equal.
        if (obj != this) {
            if (this.tlsEnabled != ((ConnectionSpec) obj).tlsEnabled) {
                return false;
            }
            if (this.tlsEnabled) {
                if (!Arrays.equals(this.cipherSuites, ((ConnectionSpec) obj).cipherSuites)) {
                    return false;
                }
                if (!Arrays.equals(this.tlsVersions, ((ConnectionSpec) obj).tlsVersions)) {
                    return false;
                }
                if (this.supportsTlsExtensions != ((ConnectionSpec) obj).supportsTlsExtensions) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.tlsEnabled) {
            return 17;
        }
        String[] cipherSuitesArray = this.cipherSuites;
        int hashCode = cipherSuitesArray != null ? Arrays.hashCode(cipherSuitesArray) : 0;
        String[] tlsVersionsArray = this.tlsVersions;
        int extensions = tlsVersionsArray != null ? Arrays.hashCode(tlsVersionsArray) : 0;
        int hashForFlag;
        if (this.supportsTlsExtensions) {
            hashForFlag = 0;
        } else {
            hashForFlag = 1;
        }
        // Starts from 527 (17 * 31), folds in the suite and version hashes, then adds 0 when
        // extensions are supported and 1 when not. With both arrays null this gives 527 * 31 * 31
        // = 506447, or 506448 without extensions.
        return ((extensions + ((hashCode + 527) * 31)) * 31) + hashForFlag;
    }

    @Override
    public final String toString() {
        String cipherSuitesString;
        String tlsVersionsString;
        if (!this.tlsEnabled) {
            return "ConnectionSpec()";
        }
        // A null list prints as "[all enabled]" rather than "null".
        cipherSuitesString = Objects.toString(
            cipherSuites(),
            "[all enabled]"
        );
        tlsVersionsString = Objects.toString(tlsVersions(), "[all enabled]");
        return "ConnectionSpec(cipherSuites=" + cipherSuitesString + ", tlsVersions=" + tlsVersionsString + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ')';
    }
}
