/*
 * Service over DataDictionaryMapper in which every method selects the DS_IC data source before
 * calling the mapper. The mapper calls themselves are passed through unchanged and their results
 * returned. Setting the key first is what directs each statement to that source.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.DataDictionaryMapper;
import com.gartavik.fcomc.entity.DataDictionary;
import com.gartavik.fcomc.service.DataDictionaryService;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class DataDictionaryServiceImpl implements DataDictionaryService {
	
    @Resource
    DataDictionaryMapper dataDictionaryDao;
    
	@Override
	public int deleteByPrimaryKey(Long rowID) {
		// The key is set before the mapper call in each method; a new method added here needs the
		// same first step.
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dataDictionaryDao.deleteByPrimaryKey(rowID);
	}

	@Override
	public int insert(DataDictionary record) {
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dataDictionaryDao.insert(record);
	}

	@Override
	public int insertSelective(DataDictionary record) {
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dataDictionaryDao.insertSelective(record);
	}

	@Override
	public DataDictionary selectByPrimaryKey(Long rowID) {
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dataDictionaryDao.selectByPrimaryKey(rowID);
	}

	@Override
	public int updateByPrimaryKeySelective(DataDictionary record) {
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dataDictionaryDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKey(DataDictionary record) {
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dataDictionaryDao.updateByPrimaryKey(record);
	}
	
	/**
	 * The raw condition map goes to the mapper as given; DownloadListVersionServiceImpl, for
	 * example, passes a "fieldType" entry.
	 */
	public List<DataDictionary> selectByConditions(Map queryConditions){
		DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
		return dataDictionaryDao.selectByConditions(queryConditions);
	}
}
