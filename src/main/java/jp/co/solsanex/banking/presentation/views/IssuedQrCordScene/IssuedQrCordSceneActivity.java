package jp.co.solsanex.banking.presentation.views.IssuedQrCordScene;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.image.exception.ImageGeneratorSDKException;
import com.cyvevex.image.generator.ImageGeneratorSDK;
import com.cyvevex.image.generator.ImageGeneratorSDKConstants;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * Identification QR code of the customer. The caller passes the DM00000001 result
 * (IntentName.ISSUED_QR_CORD_DTO) and where it came from (IntentName.ISSUED_QR_CORD_FROM: absent or
 * 0 from the customer menu, 1 from the splash QR shortcut, 2 from the customer picker). The screen
 * draws qrCodeData as a black and white QR code under the customer number; closing it slides it
 * down, as it was opened.
 */
public class IssuedQrCordSceneActivity extends BaseActivity {
    /** Side of the QR image in pixels. */
    public static final int QR_IMAGE_SIZE = 600;

    public DTOQRCodeInfoResult qrCodeInfo;
    public int from;
    public Bitmap qrBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issued_qr_cord_scene);
        qrCodeInfo = (DTOQRCodeInfoResult) getIntent().getSerializableExtra(IntentName.ISSUED_QR_CORD_DTO);
        from = getIntent().getIntExtra(IntentName.ISSUED_QR_CORD_FROM, 0);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.issued_qr_cord_scene_title);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_close_btn) {
            @Override
            public void performAction(android.view.View view) {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                close();
            }
        });

        TextView customerNumberText = findViewById(R.id.tv_issued_qr_cord_customer_number);
        ImageView qrImage = findViewById(R.id.iv_issued_qr_cord_qr);
        if (qrCodeInfo != null) {
            customerNumberText.setText(qrCodeInfo.getCustNo());
            qrBitmap = createQrBitmap(qrCodeInfo.getQrCodeData());
            if (qrBitmap != null) {
                qrImage.setImageBitmap(qrBitmap);
            }
        }
    }

    /**
     * Draws the QR code of data, one pixel per module of the generated black and white matrix.
     * Returns null when there is nothing to draw or the data cannot be encoded.
     */
    public static Bitmap createQrBitmap(String data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        try {
            boolean[][] matrix = ImageGeneratorSDK.generateBWQRCode(QR_IMAGE_SIZE, data,
                    ImageGeneratorSDKConstants.QRCODE_ERROR_CORRECTION_LEVEL_MIDDLE).getBooleanMatrix();
            int width = matrix.length;
            int height = matrix[0].length;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix[x][y] ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (ImageGeneratorSDKException e) {
            LogHelper.e("IssuedQrCordScene", "QR code not generated");
            return null;
        }
    }

    public void close() {
        finish();
        overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
