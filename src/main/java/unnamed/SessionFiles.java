/*
 * Six Object-typed file slots, each null until assigned; nothing here checks or opens them.
 */
package unnamed;

// The files a crash-reporting session wrote; nativeFiles holds the minidump (primary) and exit info.
public class SessionFiles {
    public Object appFile;
    public Object osFile;
    public Object deviceFile;
    public Object sessionFile;
    public Object metadataFile;
    public Object nativeFiles;
}
