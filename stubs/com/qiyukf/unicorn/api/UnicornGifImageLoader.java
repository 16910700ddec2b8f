// Stand-in for the customer-service chat SDK, which is not served.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {

    void loadGifImage(String uri, ImageView thumbImageView, String resourceId);
}
