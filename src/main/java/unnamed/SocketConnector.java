/*
 * Opens a socket connection on the calling thread and wires it into its SocketClient. A timeout
 * thread starts first. Then the output stream, the input stream, a sender thread and a reader
 * thread are set up, and a first message of type -27 is sent. The connecting flag stays true until
 * that succeeds. On any exception the method waits half a second and, unless the client has become
 * ready meanwhile, disconnects and reports the failure to the listener.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import multime.MultiME;

final class SocketConnector implements Runnable {
   private final String address;
   final SocketClient owner;

   static {
      MultiME.classLoaded("zx");
   }

   SocketConnector(SocketClient owner, String address) {
      this.owner = owner;
      this.address = address;
   }

   public final void run() {
      // Cleared before the attempt, so a ready flag left over from an earlier connection cannot
      // suppress this attempt's failure report.
      SocketClient.ready = false;
      (new Thread(new ConnectTimeout(this))).start();
      this.owner.connecting = true;
      this.owner.connected = true;

      try {
         String target = this.address;
         SocketConnector connector = this;
         SocketClient.setSocket(this.owner, (SocketConnection)Connector.open(target));
         SocketClient.setOutput(connector.owner, ((OutputConnection)SocketClient.getSocket(connector.owner)).openDataOutputStream());
         connector.owner.input = ((InputConnection)SocketClient.getSocket(connector.owner)).openDataInputStream();
         (new Thread(SocketClient.getSender(connector.owner))).start();
         connector.owner.readThread = new Thread(new MessageReader(connector.owner));
         connector.owner.readThread.start();
         connector.owner.timestamp = System.currentTimeMillis();
         SocketClient.sendPacket(connector.owner, new Message((byte)-27));
         connector.owner.connecting = false;
      } catch (Exception e) {
         e.printStackTrace();

         try {
            Thread.sleep(500L);
         } catch (InterruptedException e1) {
         }

         if(SocketClient.ready) {
            return;
         }

         if(this.owner.listener != null) {
            this.owner.disconnect();
            this.owner.listener.onConnectFailed();
         }
      }

   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zx");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
