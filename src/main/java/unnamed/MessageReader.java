package unnamed;

import java.io.IOException;

import multime.MultiME;

final class MessageReader implements Runnable
{
    private SocketClient connection;

    static {
        MultiME.classLoaded("xv");
    }
    
    MessageReader(final SocketClient connection) {
        this.connection = connection;
    }
    
    @Override
    public final void run() {
        try {
            while (this.connection.isConnected() && this.connection.readThread == Thread.currentThread()) {
                final MessageReader messageReader = this;
                byte command = messageReader.connection.input.readByte();
                if (messageReader.connection.encrypted) {
                    command = SocketClient.encryptByteFor(messageReader.connection, command);
                }
                final MessageReader messageReader2 = this;
                int n;
                if (messageReader2.connection.encrypted) {
                    n = ((SocketClient.encryptByteFor(messageReader2.connection, messageReader2.connection.input.readByte()) & 0xFF) << 8 | (SocketClient.encryptByteFor(messageReader2.connection, messageReader2.connection.input.readByte()) & 0xFF));
                }
                else {
                    n = messageReader2.connection.input.readUnsignedShort();
                }
                final byte[] array;
                final int n2 = (array = new byte[n]).length;
                int n3 = 0;
                int offset = 0;
                while (n3 != -1 && offset < n2) {
                    if ((n3 = this.connection.input.read(array, offset, n2 - offset)) > 0) {
                        this.connection.messageCount += offset == 0 ? n3 + 5 : n3;
                        offset += n3;
                        final int n4 = SocketClient.getInstance().messageCount + SocketClient.getInstance().bytesSent;
                        this.connection.address = new StringBuffer(String.valueOf(n4 / 1024)).append(".").append(n4 % 1024 / 102).append("Kb").toString();
                    }
                }
                if (this.connection.encrypted) {
                    for (int j = 0; j < array.length; ++j) {
                        array[j] = SocketClient.encryptByteFor(this.connection, array[j]);
                    }
                }
                final Message message = new Message(command, array);
                try {
                    if (message.command == -27) {
                        this.handleKeyExchange(message);
                    }
                    else {
                        this.connection.listener.onMessage(message);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        catch (Exception ex2) {}
        if (this.connection.connected && this.connection.readThread == Thread.currentThread()) {
            if (this.connection.listener != null) {
                if (System.currentTimeMillis() - this.connection.timestamp > 500L) {
                    this.connection.listener.onDisconnected();
                }
                else {
                    this.connection.listener.onConnectFailed();
                }
            }
            if (SocketClient.getSocket(this.connection) != null) {
                SocketClient.closeConnection(this.connection);
            }
        }
    }
    
    // key bytes arrive chained: each byte is XORed with the previous one
    private void handleKeyExchange(final Message message) throws IOException {
        final byte[] key = new byte[message.reader().readByte()];
        this.connection.key = key;
        for (int i = 0; i < key.length; ++i) {
            this.connection.key[i] = message.reader().readByte();
        }
        for (int j = 0; j < this.connection.key.length - 1; ++j) {
            final byte[] key2 = this.connection.key;
            final int n = j + 1;
            key2[n] ^= this.connection.key[j];
        }
        this.connection.encrypted = true;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xv");
    }

    public static void staticSuperCleaningRoutine() {}
}
