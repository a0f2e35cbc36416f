/*
 * Serves the bytes of one FastDFS file to the VFS layer through the FileContent read and write
 * calls. In mode 1 it keeps the shared DfsObject and uploads whatever is written. In any other
 * mode it downloads the whole stored file into memory when it is built. Reads then walk that
 * in-memory array using the offset field, and the length comes from the same array.
 */
package com.evnevik.pdjh.vfs.provider.dfs;

import com.evnevik.pdjh.vfs.provider.AbstractFileContent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.commons.lang3.StringUtils;
import org.csource.fastdfs.StorageClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基于 FastDfs文件系统 FileConten
 * 实现类
 * 
 */
public class DfsFileContent extends AbstractFileContent{

	private static Logger log = LoggerFactory.getLogger(DfsFileContent.class);
	
	// 文件的字节内容
    protected byte[] content = null;
    
    // 随机访问文件对象
    private RandomAccessFile raf;
    
    /**
     * Read position inside content; only read() advances it, and getPointer/setPointer do not
     * touch it.
     */
    private int offset = 0;
    
    private StorageClient storageClient = null;
    
    /**
     * Only set in mode 1; write() fills its group and file name, so the owning DfsFileObject can
     * then report the uploaded path.
     */
    private DfsObject dfsObject = null;
    
    /**
     * Holds the upload extension in mode 1 and the stripped "group/remote" path otherwise.
     */
    private String fileName = null;
    
    /**
     * A mode other than 1 does network I/O here; a download failure surfaces as IOException and a
     * null result as FileNotFoundException, so a built object always holds content in that case.
     */
    public DfsFileContent(DfsObject dot, int mode, StorageClient sc, String filePath) throws IOException {
    	
    	if (sc != null) {
    		storageClient = sc;
		}
    	
    	if (mode == 1) {
    		// Keeps only the text after the last dot, e.g. "docs/report.pdf" gives "pdf"; with no
    		// dot, lastIndexOf returns -1 and the whole path is kept.
    		fileName = filePath.substring(filePath.lastIndexOf(".")+1);
    		dfsObject = dot;
    	} else {
    		fileName = filePath;
    		String group = null;
    		String file = null;
    		if (StringUtils.isNotEmpty(fileName)) {
    			// 去掉前缀后得到 "组名/文件路径"
    			fileName = fileName.substring("/vfs/dfs/".length());
    			// The limit of 2 splits only at the first slash, e.g. "g1/M00/00/a.jpg" gives
    			// group "g1" and file "M00/00/a.jpg".
    			String[] groups =  fileName.split("/", 2);
    			group = groups[0];
    			file =  groups[1];
			}
    		try {
				// An empty path leaves group and file null when they reach the download call.
				content = storageClient.download_file(group, file);
			} catch (Exception e) {
				log.error(e.getMessage(), e);
				throw new IOException(e.getMessage(), e);
			}
    		if (content == null) {
    			throw new FileNotFoundException(filePath);
    		}
		}
    }
    
    /**
	 * 获取偏移量
	 */
	public int getOffset() {
		return offset;
	}
	/**
	 * 设置偏移量
	 * @param offset
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}
	/**
	 * 获得文件内容
	 * @return
	 */
	public byte[] getContent() {
		return content;
	}
	/**
	 * 设置文件内容
	 * @param content
	 */
	public void setContent(byte[] content) {
		this.content = content;
	}
	/**
	 * 关闭资源
	 */
	@Override
	public void close() throws IOException {
		//关闭资源
	}
	/**
	 * 读取文件内容
	 */
	@Override
	public int read(byte[] buf, int off, int len) throws IOException {
		// 如果达到文件尾，则返回-1，表示没有数据可以读入
		if (this.offset >= content.length) {
			return -1;
		}
		/*
		 * 实际读取的长度
		 */
		int length = len;
		// Clamps to what remains, e.g. length 10, offset 8, len 5 copies 2 bytes, offset becomes
		// 10 and the next call returns -1.
		if(this.content.length<this.offset+len){
			length=this.content.length-this.offset;
		}
		System.arraycopy(this.content, this.offset, buf, off, length);
		this.offset += length;
		return length;
	}
	/**
	 * 刷新
	 */
	@Override
	public void flush() throws IOException {
		// 由于这里做的读取单个文件的功能，所以不需要实现该方法
	}
	/**
	 * 向文件中写入内容
	 */
	@Override
	public void write(byte[] buf, int off, int len) throws IOException {
		// 在这里写入dfs文件系统，并且更新dfsObject的group和fileName
		try {
			// Each call uploads the given slice as a new stored file, with fileName as its
			// extension; the returned pair is group then remote name.
			String fileIds[] = storageClient.upload_file(buf, off, len, fileName, null);
			dfsObject.setGroup(fileIds[0]);
			dfsObject.setFileName(fileIds[1]);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new IOException();
		}
	}
	/**
	 * 获取当前读、写操作的位置
	 */
	@Override
	public long getPointer() throws IOException {
		// 由于这里做的读取单个文件的功能，在读、写分别有offset维护指针的位置，所以不需要实现该方法
		return 0;
	}
	/**
	 * 设置当前读、写操作的位置
	 */
	@Override
	public void setPointer(long pointer) throws IOException {
		// 由于这里做的读取单个文件的功能，在读、写分别有offset维护指针的位置，所以不需要实现该方法		
	}
	/**
	 * 获取文件的长度 
	 */
	@Override
	public long getLength() throws IOException {
		// Length of the downloaded bytes, not of anything written through write().
		return this.content.length;
	}
	/**
	 * 设置文件的长度
	 */
	@Override
	public void setLength(long newLength) throws IOException {
		// 由于这里做的读取单个文件的功能，如果要设置文件的长度可以先设置原始文件的长度即可，所以不需要实现该方法
	}

}
