/*
 * Shows a signature pad on a secondary display. The clear button wipes the drawing surface. The
 * save button takes the surface's image, passes it to the SignatureOk callback and dismisses the
 * presentation. setSignatureOk must be called before save is pressed on a drawn signature.
 */
package com.calmeno.clb.t2.present;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.t2.utils.ScreenManager;
import com.calmeno.clb.t2.view.PaintSurfaceView;

public class SignatureDisplay extends BasePresentation {

    private Context mContext;
    private PaintSurfaceView mSurfaceView;
    private SignatureOk signatureOk;

    public void setSignatureOk(SignatureOk signatureOk) {
        this.signatureOk = signatureOk;
    }



    public SignatureDisplay(Context context, Display display) {
        super(context, display);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches load the same layout, so screen size does not change the view here.
        if (ScreenManager.getInstance().isMinScreen()) {
            setContentView(R.layout.activity_signature);
        } else {
            setContentView(R.layout.activity_signature);
        }
        initView();
    }

    private void initView() {
        mSurfaceView=findViewById(R.id.test_hand_write);
        TextView btn_clear=findViewById(R.id.btn_clear);
        TextView btn_save_img=findViewById(R.id.btn_save_img);
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSurfaceView.clearAreaImage();
            }
        });
        btn_save_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = mSurfaceView.getAreaImage();
                // When getAreaImage returns null, no callback fires and the dialog stays open.
                if (bitmap != null) {
                    signatureOk.ok(bitmap);
                    // Dismissal happens only after the callback has received the bitmap.
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
    }

    @Override
    public void onSelect(boolean selected) {

    }
    /**
     * Receives the signature bitmap once for each successful save.
     */
    public interface SignatureOk{
        void ok(Bitmap bitmap);
    }
}
