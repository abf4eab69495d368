/*
 * Gson-mapped value with a content id, an optional link and content text, keyed by the
 * SerializedName names. When built through the constructor the link stays null; only
 * deserialization can fill it, since there are no setters.
 */
package app.listeners3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ContentLink implements Serializable {

    @SerializedName("id")
    private String contentId;
    
    @SerializedName("link")
    private String link;
    
    @SerializedName("content")
    private String content;

    public ContentLink(String contentId, String content) {
        this.contentId = contentId;
        this.link = null;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }
    
    public final String getContentId() {
        return this.contentId;
    }
    
    public final String getLink() {
        return this.link;
    }
}
