/*
 * Holds one menu request for ChatbotHanndler.createMenu as six unchecked strings, which that call
 * posts under the same keys. menu is itself JSON text, but it goes out as a string value rather
 * than a nested object, for example '{"entries":[]}' in ChatbotHanndlerTest.
 */
package cn.tornevia.entity;

/**
 * 聊天机器人菜单信息
 */
public class ChatbotMenu {

    private String chatbotId;
    private String menu;
    private String opType;
    private String opTime;
    private String eTag;
    private String messageId;

    public ChatbotMenu() {
    }

    public String getChatbotId() {
        return chatbotId;
    }

    public void setChatbotId(String chatbotId) {
        this.chatbotId = chatbotId;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String geteTag() {
        return eTag;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
