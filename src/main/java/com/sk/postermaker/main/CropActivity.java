/*
 * Keeps the untouched source for the activity's lifetime and rebuilds both cropped and ratio from
 * it on every ratio tap, so switching back and forth never crops an already cropped picture.
 * onCreate makes an initial square crop, so a valid bitmap and ratio pair exists before Next can
 * be tapped. Next overwrites the shared Constants.bitmap with the crop, and the original picture
 * is no longer held there after that.
 */
package com.sk.postermaker.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.postermaker.R;
import com.sk.postermaker.activity.BaseActivity;

/**
 * Crops the picture in Constants.bitmap to the centre of the chosen ratio, 1:1 or 3:4, and shows
 * the result. Next hands the cropped picture to PosterActivity through Constants.bitmap, with the
 * ratio in the extra "ratio".
 */
public class CropActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CropActivity";
    private Bitmap source, cropped;
    private String ratio;
    private ImageView imgCrop;
    private TextView txtSquare, txtPortrait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ((TextView) findViewById(R.id.txtTitle)).setTypeface(setBoldFont());
        source = Constants.bitmap;
        imgCrop = (ImageView) findViewById(R.id.img_crop);
        txtSquare = (TextView) findViewById(R.id.txt_square);
        txtPortrait = (TextView) findViewById(R.id.txt_portrait);
        txtSquare.setOnClickListener(this);
        txtPortrait.setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        // Running the first crop before any tap means cropped is set before Next can be pressed,
        // so Next never sends an empty picture.
        crop(txtSquare, 1, 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_square:
                crop(txtSquare, 1, 1);
                break;
            case R.id.txt_portrait:
                crop(txtPortrait, 3, 4);
                break;
            case R.id.btn_next:
                Constants.bitmap = cropped;
                Intent intent = new Intent(this, PosterActivity.class);
                intent.putExtra("ratio", ratio);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Cuts the largest w:h rectangle out of the middle of the picture, shows it and marks choice
     * as the selected ratio.
     */
    private void crop(TextView choice, int w, int h) {
        ratio = w + ":" + h;
        // The width is capped by the height scaled to the ratio. For a 1200x1000 source at 3:4,
        // min(1200, 1000*3/4 = 750) gives 750, and the height is 750*4/3 = 1000. Integer division
        // drops remainders, so the window can be a pixel short of exact.
        int width = Math.min(source.getWidth(), source.getHeight() * w / h);
        int height = width * h / w;
        // Halving the leftover space centres the window; in the example that leaves (1200-750)/2 =
        // 225 pixels on the left and 0 at the top.
        cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        imgCrop.setImageBitmap(cropped);
        txtSquare.setTextColor(getResources().getColor(choice == txtSquare ? R.color.crop_selected_color : R.color.white));
        txtPortrait.setTextColor(getResources().getColor(choice == txtPortrait ? R.color.crop_selected_color : R.color.white));
    }
}
