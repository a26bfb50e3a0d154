/*
 * Empty model for the biometrics setting scene; its constructor ignores the context.
 */
package jp.co.solsanex.banking.presentation.views.BiometricsSettingScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class BiometricsSettingSceneModel implements BaseModel {

    public BiometricsSettingSceneModel(Context context) {
    }
}
