/*
 * Holds a file list and an organization id that may be null. Two payloads with equal lists and
 * equal ids, or both ids null, compare equal and hash alike, and toString prints both fields.
 */
package unnamed;

import java.util.List;

/**
 * Payload holding a list of files and an optional organization id.
 */
public final class FilesPayload extends s60 {
    public final List files;
    public final String orgId;

    public FilesPayload(final String orgId, final List files) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof s60) {
            final FilesPayload that = (FilesPayload) object;
            if (this.files.equals(that.files)) {
                if ((this.orgId == null) ?
                        (that.orgId == null) : this.orgId.equals(that.orgId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashValueFiles = this.files.hashCode();
        int hashValueOrgId = (this.orgId == null) ? 0 : this.orgId.hashCode();
        // Mixes the two hashes as ((filesHash ^ 1000003) * 1000003) ^ orgIdHash, with int overflow
        // wrapping and a null id counting as 0; e.g. a files hash of 1 becomes 1000002 before the
        // multiply.
        return ((hashValueFiles ^ 1000003) * 1000003) ^ hashValueOrgId;
    }

    @Override
    public String toString() {
        return "FilesPayload{" + "files=" + files + ", orgId=" + orgId + "}";
    }
}
