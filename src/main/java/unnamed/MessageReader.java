/*
 * Reader loop for a SocketClient, run on its own thread. It reads framed messages, each a command
 * byte, a two-byte length and a payload, and hands them to the connection's listener. A
 * key-exchange message is turned into the key that switches on per-byte decoding for all later
 * bytes. The loop ends when the connection drops, the stream fails, or another thread becomes the
 * connection's reader.
 */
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
            // Checking readThread lets the connection retire this reader by starting another one.
            while (this.connection.isConnected() && this.connection.readThread == Thread.currentThread()) {
                byte command = this.connection.input.readByte();
                if (this.connection.encrypted) {
                    command = SocketClient.encryptByteFor(this.connection, command);
                }
                int length;
                if (this.connection.encrypted) {
                    // The length is big-endian, so bytes 0x01 and 0x2C give 300.
                    length = ((SocketClient.encryptByteFor(this.connection, this.connection.input.readByte()) & 0xFF) << 8 | (SocketClient.encryptByteFor(this.connection, this.connection.input.readByte()) & 0xFF));
                }
                else {
                    length = this.connection.input.readUnsignedShort();
                }
                final byte[] data = new byte[length];
                int read = 0;
                int offset = 0;
                while (read != -1 && offset < length) {
                    if ((read = this.connection.input.read(data, offset, length - offset)) > 0) {
                        this.connection.messageCount += offset == 0 ? read + 5 : read;
                        offset += read;
                        final int total = SocketClient.getInstance().messageCount + SocketClient.getInstance().bytesSent;
                        // Traffic readout in kilobytes with one digit of tenths: a total of 2560
                        // bytes gives 2 and 512 / 102 = 5, shown as 2.5Kb.
                        this.connection.address = String.valueOf(total / 1024) + "." + (total % 1024 / 102) + "Kb";
                    }
                }
                if (this.connection.encrypted) {
                    for (int j = 0; j < data.length; ++j) {
                        data[j] = SocketClient.encryptByteFor(this.connection, data[j]);
                    }
                }
                final Message message = new Message(command, data);
                try {
                    // Command -27 carries the key and is consumed here. Any exception from
                    // handling a message is printed without stopping the loop.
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
        // Only a thread that is still the active reader of a connection marked connected reports
        // the end. Losing the link more than 500 ms after the connection timestamp counts as a
        // disconnect, and sooner as a failed connect.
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
        // Each step uses the already-updated previous byte, so every key byte becomes the XOR of
        // all received bytes up to it: received 3, 5, 6 give 3, 6, 0.
        for (int j = 0; j < this.connection.key.length - 1; ++j) {
            this.connection.key[j + 1] ^= this.connection.key[j];
        }
        // From here on every byte read, including the command and length bytes, passes through
        // encryptByteFor.
        this.connection.encrypted = true;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("xv");
    }

    public static void staticSuperCleaningRoutine() {}
}
