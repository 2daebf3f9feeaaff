/*
 * Looks up a certificate's issuer among a fixed set of CA certificates. The constructor groups the
 * CAs by subject name. A lookup then takes the group named by the certificate's issuer and returns
 * the first CA whose public key verifies the certificate's signature. Two instances are equal when
 * their groupings are equal.
 */
package n8;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import z6.Intrinsics;

public final class b_2 implements d_2 {
    public final LinkedHashMap a;

    /**
     * Equal certificates under one subject collapse into a single entry. Insertion order is kept,
     * and it decides the order in which candidates are tried. An empty array gives an empty map,
     * so every lookup returns null.
     */
    public b_2(X509Certificate... caCerts) {
        Intrinsics.f(caCerts, "caCerts");
        // 依主體名稱將 CA 證書分組
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.e(subject, "caCert.subjectX500Principal");
            Set set = (Set) map.get(subject);
            if (set == null) {
                set = new LinkedHashSet();
                map.put(subject, set);
            }
            set.add(caCert);
        }
        a = map;
    }

    // 在與簽發者同名的 CA 中，回傳其公鑰能驗證此證書簽章者；驗證失敗即略過
    @Override
    public final X509Certificate a(X509Certificate cert) {
        // Returns null when no CA carries the issuer's name. Any exception from verify simply
        // moves on to the next candidate.
        Set candidates = (Set) a.get(cert.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }
        for (Object candidate : candidates) {
            X509Certificate named = (X509Certificate) candidate;
            boolean result;
            try {
                cert.verify(named.getPublicKey());
                result = true;
            } catch (Exception e) {
                result = false;
            }
            if (result) {
                return named;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof b_2) && Intrinsics.b(((b_2) other).a, a));
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
