/*
 * Holds one message's text for MessageListdapter, plus an id set alongside it.
 */
package com.beldador.phone.been;

public class MessageBeen {
    private String id;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }
}
