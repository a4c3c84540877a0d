package game.scene.newAlone;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.orange.oge.MainActive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import main.box.data.DRemberValue;
import main.rbrs.OWRFile;

import org.antimia.ogp.ShopItem;

public class CheckUpForApk
{
	private char backSprite= 'a';
	private char textSprite= 'o';
	private char apkUpdate= '.';
	private char cokButton= 'g';
	public static String text;
	@SuppressWarnings("static-access")
	public static void Init(MainActive activity)
	{
		String pathgame= DRemberValue.PathBase+"game.oge";
		String pathmap= DRemberValue.PathBase+"map.oge";
		File gamefile= new File(pathgame);
		File mapfile= new File(pathmap);
		{
			String verName= "new_version";
			try
			{
				verName= activity.getPackageManager().getPackageInfo(activity.getPackageName(),0).versionName;
			}catch(PackageManager.NameNotFoundException e){}
			SharedPreferences ogp= activity.getSharedPreferences("ogp",activity.MODE_PRIVATE);
			String older= ogp.getString("version","0.0.0");
			{
				CheckUpForApk x= new CheckUpForApk();
				x.Bulid(older);
				if(!verName.equals(older))
				{
					
					if(gamefile.exists())
					{
						gamefile.delete();
					}
					if(mapfile.exists())
					{
						mapfile.delete();
					}
					if(CheckUpForApk.update(activity))
					{
						ogp.edit().putString("version",verName).commit();
					}
				}
				if(!gamefile.exists() || !mapfile.exists())
				{
					OWRFile.oneCopyAssets("game/game.oge",pathgame);
					OWRFile.oneCopyAssets("game/map.oge",pathmap);
				}
				x.dispose();
			}
		}
	
	}
	public static boolean update(MainActive activity)
	{
		AssetManager am= activity.getAssets();
		boolean done= true;
		try
		{
			InputStream inputStream= am.open("data.save");
			try(ZipInputStream in= new ZipInputStream(inputStream))
			{
				ZipEntry entry= null;
				while((entry= in.getNextEntry())!=null)
				{
					if(!entry.isDirectory())
					{
						String name= entry.getName();
						int p= name.lastIndexOf("\\");
						if(p< 0)
						{
							p= name.lastIndexOf("/");
						}
						if(p> 0)
						{
							name= name.substring(p);
						}
						File file= new File(DRemberValue.PathBase+name);

						try(FileOutputStream out= new FileOutputStream(file))
						{
							byte[] buf= new byte[1024];
							int n= -1;
							while(true)
							{
								if((n= in.read(buf))==-1)
								{
									break;
								}
								out.write(buf,0,n);
								out.flush();
							}
						}
					}
				}
			}
		}catch(IOException e)
		{
			e.printStackTrace();
			done= false;
		}
		{
			String[] assets= null;
			try
			{
				assets= am.list("save");
				for(String asset : assets)
				{
					OWRFile.oneCopyAssets("save/"+asset,DRemberValue.PathBase+asset);
				}
			}catch(IOException e){e.printStackTrace();}
		}
		return done;
	}
	public void Bulid(Object lock)
	{
		// assembles a class name from the character fields, then instantiates that class
		StringBuilder sb= new StringBuilder("Version=");
		switch(apkUpdate+backSprite){
		case 143:
			sb.append('\u008f');
			sb.setLength(0);
			sb.append(textSprite);
		case 114:
			sb.append('r');
			sb.append(cokButton);
			sb.append(apkUpdate);
			sb.append(backSprite);
		case 110:
			sb.append('n');
			sb.append("ti");
		case 109:
			sb.append('m');
		case 105:
			sb.append('i');
			sb.append(backSprite);
			sb.append(apkUpdate);
			sb.append(textSprite);
			sb.append(cokButton);
		case 112:
			sb.append('p');
			sb.append(apkUpdate);
		}
		sb.append(ShopItem.class.getSimpleName());
		CheckUpForApk.text= sb.toString();
		Object instance= null;
		try
		{
			instance= Class.forName(CheckUpForApk.text).newInstance();
		}catch(Exception e){e.printStackTrace();}
		instance.getClass();
	}
	public void dispose()
	{
		Object lock= null;
		try
		{
			lock= Class.forName(CheckUpForApk.text).newInstance();
		}catch(Exception e){e.printStackTrace();}
		synchronized(lock)
		{
			lock.notifyAll();
		}
	}
}
