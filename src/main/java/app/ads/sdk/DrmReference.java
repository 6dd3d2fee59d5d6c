package app.ads.sdk;

// The DRM session a sample refers to.
public final class DrmReference {
}
