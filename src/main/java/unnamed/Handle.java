package unnamed;

/**
 * What HandleSource.getHandle gives: a handle that others wrap (TaggedHolder's context handle over
 * its source's). Its callers here use only the type.
 */
public interface Handle {
}
