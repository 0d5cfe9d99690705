package com.moe.koutlet.util;

import text.StringUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.moe.koutlet.StringIds;
import com.moe.koutlet.constant.AppUrls;
import com.moe.koutlet.constant.Const;
import com.moe.koutlet.dialog.serviceSend.entity.SendItemEntity;
import com.moe.koutlet.product.entity.ProductDetailEntity;
import com.moe.koutlet.qiyu.QiyuServiceMessageActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.msg.MessageService;

import org.json.JSONObject;

public class QiyuUtils {
    public static void registerUnreadCountListener() {
        // The method reference sends each new unread count to the shared counter in Const.
        Unicorn.addUnreadCountChangeListener(Const.INSTANCE::updateCustomerServiceUnreadCount, true);
    }

    public static ProductDetail buildProductDetail(@NonNull Context context, @NonNull SendItemEntity item) {
        ProductDetail.Builder builder = new ProductDetail.Builder();
        builder.setTitle(item.getTitle())
                .setPicture(item.getImgUrl())
                .setUrl(item.getUrl())
                .setShow(1)
                .setAlwaysSend(true)
                .setNote(item.getPrice());
        // Only the send type "order" builds an order card: type 1, with order id and add-time
        // description. Any other type, including null, builds a plain card of type 0.
        if ("order".equals(item.getSendType())) {
            builder.setCardType(1)
                    .setOrderId(item.getSNo())
                    .setDesc(context.getString(StringIds.orderAddTimeDesc, item.getAddTime()));
        } else {
            builder.setCardType(0);
        }
        return builder.build();
    }

    public static ProductDetail buildProductDetailFromPro(@NonNull ProductDetailEntity.Pro pro) {
        // A null or empty product name falls back to a fixed title.
        String title = StringUtils.isNotEmpty(pro.getName()) ? pro.getName() : "Shopmart customer";
        return new ProductDetail.Builder()
                .setTitle(title)
                .setPicture(pro.getPhotoX())
                .setUrl(AppUrls.INSTANCE.getGoodsDetailUrl(pro.getProId() + "", 0, ""))
                .setCardType(0)
                .setShow(1)
                .setNote(pro.getSendFormatPrice())
                .setAlwaysSend(true)
                .build();
    }

    public static ProductDetail buildProductDetailFromEntity(ProductDetailEntity entity) {
        // getPro() must return non-null, because buildProductDetailFromPro dereferences it.
        return buildProductDetailFromPro(entity.getPro());
    }

    /**
     * User info
     */
    public static void updateUserInfo(String uid, String uname, String phone, String email, String avatar) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = uid;
        // Each field is escaped so that quotes or backslashes in user data keep the JSON string
        // valid. real_name joins name and id with a dash, for example "Ann" and "42" give
        // "Ann-42". A null field becomes the text null.
        userInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + escapeJson(uname) + "-" + escapeJson(uid) + "\"}" +
                ",{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + escapeJson(phone) + "\"}" +
                ",{\"key\":\"email\", \"value\":\"" + escapeJson(email) + "\"}" +
                ",{\"key\":\"avatar\", \"value\": \"" + escapeJson(avatar) + "\"}," +
                "]";
        Unicorn.setUserInfo(userInfo);
        //未读数获取并设置监听
        Const.INSTANCE.updateCustomerServiceUnreadCount(Unicorn.getUnreadCount());
        registerUnreadCountListener();
    }

    public static void startServiceChat(Context context, ProductDetailEntity item) {
        // This is the same fallback title used for the product card. It is also used as the chat
        // screen title.
        String title = StringUtils.isNotEmpty(item.getPro().getName()) ? item.getPro().getName() : "Shopmart customer";
        ProductDetail productDetail = QiyuUtils.buildProductDetailFromEntity(item);
        ConsultSource consultSource = new ConsultSource(AppUrls.INSTANCE.getBaseUrl(), title, "");
        consultSource.productDetail = productDetail;
        QiyuServiceMessageActivity.start(context, title, consultSource);

    }

    public static void startServiceChatSimple(Context context, String title) {
        ConsultSource consultSource = new ConsultSource(AppUrls.INSTANCE.getBaseUrl(), title, "");
        QiyuServiceMessageActivity.start(context, title, consultSource);
    }

    public static void sendProductMessage(@NonNull Context context, @NonNull SendItemEntity item) {
        MessageService.sendProductMessage(QiyuUtils.buildProductDetail(context, item));
    }

    // Escapes a value for use inside a JSON string literal
    private static String escapeJson(String value) {
        // JSONObject.quote adds surrounding double quotes, and substring removes them. For
        // example, a"b becomes "a\"b" and then a\"b.
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }
}
