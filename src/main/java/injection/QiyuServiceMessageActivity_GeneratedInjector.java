package injection;

import com.moe.koutlet.qiyu.QiyuServiceMessageActivity;

/**
 * Injection hook of QiyuServiceMessageActivity; the activity or fragment component implements it (AppComponent).
 */
public interface QiyuServiceMessageActivity_GeneratedInjector {
    void injectQiyuServiceMessageActivity(QiyuServiceMessageActivity qiyuServiceMessageActivity);
}
