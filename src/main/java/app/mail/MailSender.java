package app.mail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvavia.banglatranslation.app.App;

import java.io.File;
import java.util.Properties;

import app.feedback.sender.R;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/**
 * Sends one feedback mail over SMTP. Host, port, sender and recipient are the feedback_smtp_host,
 * feedback_smtp_port, feedback_sender and feedback_recipient string resources.
 */
public final class MailSender {

    public final void sendMail(final @NonNull String subject, final @NonNull String body, final @Nullable String attachmentPath) throws Exception {
        final Context context = App.getInstance();
        final Properties properties = new Properties();
        properties.put("mail.smtp.host", context.getString(R.string.feedback_smtp_host));
        properties.put("mail.smtp.port", context.getString(R.string.feedback_smtp_port));
        final Session session = Session.getInstance(properties);

        final MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(context.getString(R.string.feedback_sender)));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(context.getString(R.string.feedback_recipient)));
        message.setSubject(subject, "UTF-8");
        // Without an attachment the body is the whole mail; with one, the body and the file are
        // the two parts of a multipart mail.
        if (attachmentPath == null) {
            message.setText(body, "UTF-8");
        } else {
            final MimeBodyPart textPart = new MimeBodyPart();
            textPart.setText(body, "UTF-8");
            final MimeBodyPart filePart = new MimeBodyPart();
            filePart.attachFile(new File(attachmentPath));
            final MimeMultipart multipart = new MimeMultipart();
            multipart.addBodyPart(textPart);
            multipart.addBodyPart(filePart);
            message.setContent(multipart);
        }
        Transport.send(message);
    }
}
