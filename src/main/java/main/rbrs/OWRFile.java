/*
 * Copies one asset to a file path in 4 KB chunks through XVal.context; on an IO error it prints
 * the trace and returns without rethrowing.
 */
package main.rbrs;

import es7xa.rt.XVal;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OWRFile {
   public static void oneCopyAssets(String asset, String path) {
      try(InputStream in = XVal.context.getAssets().open(asset);
          FileOutputStream out = new FileOutputStream(path)) {
         byte[] buf = new byte[4096];
         for(int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
         }
      } catch(IOException e) {
         e.printStackTrace();
      }
   }
}
