/*
 * Sends each pending key/value pair from EventState as an HTTP GET on a background thread,
 * recording each pair in the sent table first. start launches the thread only when no thread is
 * running, guarded by a static flag that run clears at the end. A non-200 response, a "fail" body
 * or an I/O error clears EventState.active, which stops the remaining sends. The pending table is
 * cleared afterwards whether or not every pair was sent.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import multime.MultiME;

final class PendingRequestSender implements Runnable {
   private static boolean running;

   static {
      MultiME.classLoaded("zo");
      running = false;
   }

   public PendingRequestSender() {
   }

   public final void start() {
      if(!running) {
         running = true;
         new Thread(this).start();
      }

   }

   public final void run() {
      Enumeration keys = EventState.pending.keys();

      while(keys.hasMoreElements()) {
         Integer key = (Integer)keys.nextElement();
         Byte value = (Byte)EventState.pending.get(key);
         this.sendRequest(key.intValue(), value.byteValue());
         // Checked after each send, so the pair that failed is the last one tried, and later pairs
         // are dropped by the clear below.
         if(!EventState.active) {
            break;
         }
      }

      EventState.pending.clear();
      running = false;
   }

   private synchronized void sendRequest(int key, byte value) {
      // When inactive, the pair is neither recorded nor sent.
      if(EventState.active) {
         EventState.sent.put(new Integer(key), new Byte(value));
         HttpConnection connection = null;
         InputStream stream = null;
         // key and value are appended to the base URL, each behind separator characters from EventState.codes
         StringBuffer url = (new StringBuffer(Keywords.baseUrl().concat(EventState.urlParts[1]).concat(EventState.urlKey))).append((char)EventState.codes[0]).append((char)EventState.codes[2]).append((char)EventState.codes[1]).append(key).append((char)EventState.codes[0]).append((char)EventState.codes[3]).append((char)EventState.codes[1]).append(value);

         try {
            connection = (HttpConnection)Connector.open(url.toString());
            connection.setRequestMethod("GET");
            connection.setRequestProperty(Keywords.headerName(), Keywords.headerValue());
            connection.setRequestProperty(Keywords.agentName(), Keywords.agentValue());
            // Any status other than 200, redirects included, counts as failure.
            if(connection.getResponseCode() != 200) {
               EventState.active = false;
               return;
            }

            stream = connection.openInputStream();
            // getLength gives -1 when the length is unknown. In that case the else branch reads
            // one byte at a time until end of stream, turning each byte into one char.
            int length = (int)connection.getLength();
            String response;
            if(length > 0) {
               byte[] data = new byte[length];
               stream.read(data);
               response = new String(data);
            } else {
               StringBuffer text = new StringBuffer();
               int read;

               while((read = stream.read()) != -1) {
                  text.append((char)read);
               }

               response = text.toString();
            }

            if(response.length() > 0 && response.equals("fail")) {
               EventState.active = false;
            }
         } catch (IOException e) {
            EventState.active = false;
         } finally {
            try {
               if(connection != null) {
                  connection.close();
               }

               if(stream != null) {
                  stream.close();
               }
            } catch (IOException e) {
            }

         }

      }
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zo");
      running = false;
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
   }
}
