/*
 * Removes the fragment's file from the chat handler's attached files, then asks the handler to
 * update its attachments. With no chat handler, the click does nothing.
 */
package app.chat;

import android.view.View;

import files.ChatFile;

public final class RemoveFileClickListener implements View.OnClickListener {
    public final FileHostFragment parent;

    public RemoveFileClickListener(FileHostFragment parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        FileHostFragment fileHostFragment = (FileHostFragment) parent;
        ChatHandler chatHandler = fileHostFragment.chatHandler;
        if (chatHandler != null) {
            ChatFile file = fileHostFragment.file;
            chatHandler.attachedFiles.remove(file);
            chatHandler.updateAttachments();
        }
    }
}
