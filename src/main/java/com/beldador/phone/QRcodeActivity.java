/*
 * Renders the "couponName" extra as a QR code image with the ZXing library wrapper. initView
 * initializes the library's display settings and binds the image view, which initData then fills
 * with a 400 by 400 bitmap encoding the text.
 */
package com.beldador.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class QRcodeActivity extends BaseActivity {

    private ImageView mImg_qr_code;

    @Override
    protected int setContentView() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        ZXingLibrary.initDisplayOpinion(this);
        mImg_qr_code = findViewById(R.id.img_qr_code);
    }

    @Override
    protected void initData() {

        String couponName = getIntent().getStringExtra("couponName");
        Bitmap bitmap = CodeUtils.createImage(couponName, 400, 400, null);
        mImg_qr_code.setImageBitmap(bitmap);
    }
}
