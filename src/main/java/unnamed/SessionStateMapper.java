/*
 * Maps one SplitInstallSessionState to another and may reject it by throwing
 * SplitInstallException.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;

public interface SessionStateMapper
{
    SplitInstallSessionState mapState(final SplitInstallSessionState p0) throws SplitInstallException;
}
