/*
 * Mails a verification code. The SMTP host and the sender credentials are static fields that every
 * instance shares and reads at send time, while each instance keeps only its own recipient.
 */
package com.valrofen;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SendmailUtil {

    public static String HOST;
    public static String from;
    public static String authenticCode;

    private String to;

    public SendmailUtil(String to) {
        this.to = to;
    }

    //以 from 的身份经 HOST 的 SMTP 认证发送一封含验证码的纯文本邮件
    public void sendTextEmail(String code) throws Exception {
        // System properties serve as defaults, so a mail.smtp.port set there reaches the session;
        // HOST must be non-null, since Properties rejects null values.
        Properties props = new Properties(System.getProperties());
        props.setProperty("mail.smtp.host", HOST);
        props.setProperty("mail.smtp.auth", "true");
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(from, authenticCode);
            }
        });
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
        message.setSubject("注册验证码", "UTF-8");
        message.setText("您的验证码是：" + code, "UTF-8");
        // Transport.send blocks until the server accepts the message and throws on connection or
        // login failure, passing the exception to the caller.
        Transport.send(message);
    }
}
