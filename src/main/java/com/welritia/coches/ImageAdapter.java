/*
 * Shows three bundled car drawables in a Gallery and copies the selected one to external storage
 * as a PNG, either to report its path or to share it. Both saveOnSd and sendImage go through
 * guardar. guardar casts the Gallery's selected item id to a resource id. That works only because
 * getItemId returns the drawable id itself, so the view with id gallery must be backed by this
 * adapter.
 */
package com.welritia.coches;

import java.io.*;

import android.app.Activity;
import android.content.*;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.*;

public class ImageAdapter extends BaseAdapter {

	private Context context;
	private int[] imagenes = { R.drawable.coche1, R.drawable.coche2, R.drawable.coche3 };

	public ImageAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return imagenes.length;
	}

	public Object getItem(int position) {
		return imagenes[position];
	}

	/**
	 * Returns the drawable resource id, not the position, so getSelectedItemId can be used
	 * directly as a resource.
	 */
	public long getItemId(int position) {
		return imagenes[position];
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is made on every call because convertView is ignored.
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(imagenes[position]);
		return imageView;
	}

	public void saveOnSd(Activity activity, Resources res) {
		File fichero = guardar(activity, res);
		if (fichero != null) {
			Toast.makeText(activity, "Guardada en " + fichero, Toast.LENGTH_LONG).show();
		}
	}

	public void sendImage(Activity activity, Resources res) {
		File fichero = guardar(activity, res);
		if (fichero != null) {
			Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fichero));
			// A null chooser title leaves the title to the system.
			activity.startActivity(Intent.createChooser(intent, null));
		}
	}

	private File guardar(Activity activity, Resources res) {
		int imagen = (int) ((Gallery) activity.findViewById(R.id.gallery)).getSelectedItemId();
		// The name comes from the resource entry, so coche2 becomes coche2.png in the storage
		// root, and FileOutputStream replaces any existing file.
		File fichero = new File(Environment.getExternalStorageDirectory(), res.getResourceEntryName(imagen) + ".png");
		try (InputStream in = res.openRawResource(imagen); OutputStream out = new FileOutputStream(fichero)) {
			byte[] buffer = new byte[4096];
			// Copies the resource's raw bytes unchanged until read returns -1.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return fichero;
		} catch (IOException e) {
			Toast.makeText(activity, "No se pudo guardar " + fichero, Toast.LENGTH_LONG).show();
			return null;
		}
	}
}
