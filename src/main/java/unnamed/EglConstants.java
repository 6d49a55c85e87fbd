package unnamed;

public final class EglConstants  {

// EGL_CONTEXT_CLIENT_VERSION
public static int contextClientVersion = 0x3098;

}
