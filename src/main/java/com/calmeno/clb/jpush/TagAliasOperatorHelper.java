package com.calmeno.clb.jpush;

import android.content.Context;

import com.calmeno.clb.utils.LogUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands tag and alias operations to the push SDK (JPush): the shop's push tags (e.g. its plan
 * level) and its alias. Each operation carries a sequence number the SDK answers with.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the bean's operation: for tags (isAliasAction false) set replaces the tags and clean
     * removes them all; for the alias set replaces it and delete or clean removes it.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (context == null || bean == null) {
            return;
        }
        if (bean.isAliasAction) {
            switch (bean.action) {
                case ACTION_SET:
                    JPushInterface.setAlias(context, sequence, bean.alias);
                    break;
                case ACTION_DELETE:
                case ACTION_CLEAN:
                    JPushInterface.setAlias(context, sequence, "");
                    break;
                default:
                    LogUtils.w("TagAliasOperatorHelper", "unsupported alias action " + bean.action);
                    break;
            }
            return;
        }
        switch (bean.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, bean.tags == null ? new LinkedHashSet<String>() : bean.tags);
                break;
            case ACTION_SET:
                JPushInterface.setTags(context, sequence, bean.tags == null ? new LinkedHashSet<String>() : bean.tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context, sequence, bean.tags == null ? new LinkedHashSet<String>() : bean.tags);
                break;
            case ACTION_CLEAN:
                JPushInterface.cleanTags(context, sequence);
                break;
            default:
                LogUtils.w("TagAliasOperatorHelper", "unsupported tag action " + bean.action);
                break;
        }
    }

    /** One operation: the action, the tags or the alias, and which of the two it is about. */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
