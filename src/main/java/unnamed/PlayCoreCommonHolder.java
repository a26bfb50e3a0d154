package unnamed;

/** 保存 Play Core common 实例 */
public final class PlayCoreCommonHolder {
    /**
     * Created once when this holder class initializes and shared by all callers.
     */
    public static final com.google.android.play.core.common.c playCoreCommon = new com.google.android.play.core.common.c();
}
