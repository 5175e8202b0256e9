/*
 * Immutable pair of an installation id and an auth token, with value equality, a hash that matches
 * it, and a readable text form.
 */
package unnamed;

public final class InstallationIdentity {

    public final String fid;
    public final String authToken;

    public InstallationIdentity(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationIdentity)) {
            return false;
        }
        InstallationIdentity that = (InstallationIdentity) other;
        // Two identities are equal only when both fields match through StringUtil.equal.
        if (!StringUtil.equal(this.fid, that.fid)) {
            return false;
        }
        return StringUtil.equal(this.authToken, that.authToken);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(fid) + hash(authToken), with a null field counting as 0, so an
        // identity with both fields null hashes to 0.
        int result = fid == null ? 0 : fid.hashCode();
        result = result * 31 + (authToken == null ? 0 : authToken.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(fid);
        sb.append(", authToken=");
        // The token is written into the text as well, and a closing ')' ends it.
        return ValueFormatUtils.appendStringChar(sb, authToken, ')');
    }
}
